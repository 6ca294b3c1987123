/*
 * Wraps a plain object as a binder stub, and unwraps an IObjectWrapper back to its object, either
 * directly or by reading the binder's one private field through reflection.
 */
package dynamic.wrapper;

import android.os.IBinder;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import com.google.android.gms.common.internal.Preconditions;

import java.lang.reflect.Field;

public final class LocalObjectWrapper<T> extends IObjectWrapper.Stub {
    public final Object wrappedObject;

    public LocalObjectWrapper(Object wrappedObject) {
        this.wrappedObject = wrappedObject;
    }

    @ResultIgnorabilityUnspecified
    public static <T> T unwrap(IObjectWrapper wrapper) {
        if (wrapper instanceof LocalObjectWrapper) {
            return (T) ((LocalObjectWrapper<?>) wrapper).wrappedObject;
        }
        IBinder binder = wrapper.asBinder();
        Field declaredField = null;
        int count = 0;
        for (Field field : binder.getClass().getDeclaredFields()) {
            if (!field.isSynthetic()) {
                count++;
                declaredField = field;
            }
        }
        if (count != 1) {
            // The message reports every declared field, synthetic ones included, so it can differ
            // from the count checked above.
            throw new IllegalArgumentException("Unexpected number of IObjectWrapper declared fields: " + binder.getClass().getDeclaredFields().length);
        }
        Preconditions.checkNotNull(declaredField);
        if (declaredField.isAccessible()) {
            throw new IllegalArgumentException("IObjectWrapper declared field not private!");
        }
        // Opens the private field for the read below; reflection errors from that read become
        // IllegalArgumentException.
        declaredField.setAccessible(true);
        try {
            return (T) declaredField.get(binder);
        } catch (NullPointerException e) {
            throw new IllegalArgumentException("Binder object is null.", e);
        } catch (IllegalAccessException e) {
            throw new IllegalArgumentException("Could not access the field in remoteBinder.", e);
        }
    }
}
