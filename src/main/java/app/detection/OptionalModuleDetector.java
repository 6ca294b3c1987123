/*
 * Captures, for one module name, the app's package name and signature, the config source, two
 * wrapped providers and a module version. The version is -1 for names missing from the static
 * optionalModuleNames map. Otherwise it comes from DynamiteModule, looked up with the value the
 * map holds for that name.
 */
package app.detection;

import android.content.Context;

import app.async.ValueProvider;
import app.tasks.ConfigSourceTask;
import app.tasks.DetectorTask;
import app.wrap.ConfigSource;
import app.wrap.PackageUtils;
import app.wrap.ProviderFactory;

import com.google.android.gms.dynamite.DynamiteModule;

import java.util.HashMap;

public final class OptionalModuleDetector {
    public static ModuleRegistry sharedModuleRegistry;
    public final String appSignature;
    public final ValueProvider appSignatureProvider;
    public final ValueProvider configProvider;
    public final ConfigSource configSource;
    public final String moduleName;
    public final int moduleVersion;

    /**
     * Built once from a flat array that lists one optional module name next to one package name; a
     * name the map lacks skips the DynamiteModule call.
     */
    public static final ModuleNameMap optionalModuleNames;
    public final String packageName;
    public final HashMap pendingRequests = new HashMap();
    public final ModuleLoader moduleLoader;

    static {
        Object[] entries = {"optional-module-barcode", "com.google.android.gms.vision.barcode"};
        optionalModuleNames = new ModuleNameMap(entries);
    }

    public OptionalModuleDetector(Context context, ConfigSource configSource, ModuleLoaderImpl moduleLoader, String moduleName) {
        new HashMap();
        this.packageName = context.getPackageName();
        this.appSignature = PackageUtils.getSignature(context);
        this.configSource = configSource;
        this.moduleLoader = moduleLoader;
        ModuleSupport.ensure();
        this.moduleName = moduleName;
        this.appSignatureProvider = ProviderFactory.create().wrap(new DetectorTask(1, this));
        this.configProvider = ProviderFactory.create().wrap(new ConfigSourceTask(configSource, 1));
        ModuleNameMap moduleNameMap = optionalModuleNames;
        // Example: a name absent from the map, such as optional-module-face, gets -1 with no
        // DynamiteModule call.
        if (!moduleNameMap.containsKey(moduleName)) {
            this.moduleVersion = -1;
        } else {
            this.moduleVersion = DynamiteModule.d(context, (String) moduleNameMap.get(moduleName), false);
        }
    }
}
