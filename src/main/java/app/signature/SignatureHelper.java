/*
 * Reads a package's signing certificates from PackageManager as SHA-256 hashes and checks them
 * against a stored Fingerprint. LegacySignatureReader uses GET_SIGNATURES, and SigningInfoReader
 * uses GET_SIGNING_CERTIFICATES with SigningInfo. Both matches methods parse the fingerprint and
 * reject a different package name. They then rebuild a fingerprint with Fingerprint.create from
 * the current hashes and compare digests, except that SigningInfoReader asks hasSigningCertificate
 * when it finds exactly one certificate.
 */
package app.signature;

import android.annotation.SuppressLint;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;

public final class SignatureHelper {
	public interface SignatureReader {
		ArrayList getSignatures(PackageManager pm, String packageName) throws PackageManager.NameNotFoundException;
		
		boolean matches(String packageName, PackageManager pm, Fingerprint fp) throws PackageManager.NameNotFoundException, IOException;
	};
	
	/**
	 * Returns null instead of throwing when the digest algorithm is not available, so callers must
	 * check for null.
	 */
	public static byte[] sha256(final Signature sig) {
		try {
			final MessageDigest md = MessageDigest.getInstance("SHA256");
			return md.digest(sig.toByteArray());
		} catch (final NoSuchAlgorithmException ignore) {}
		return null;
	}
	
	public static final class LegacySignatureReader implements SignatureReader {
		@SuppressLint("PackageManagerGetSignatures")
		@Override
		public final ArrayList getSignatures(final PackageManager pm, final String packageName) throws PackageManager.NameNotFoundException {
			final PackageInfo packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
			final ArrayList certificates = new ArrayList(packageInfo.signatures.length);
			
			// Stops at the first hash that cannot be computed and returns null for the whole list,
			// which matches treats as no match.
			for (final Signature sig: packageInfo.signatures) {
				final byte[] sha256 = sha256(sig);
				if (sha256 != null) {
					certificates.add(sha256);
				} else {
					return null;
				}
			}
			
			return certificates;
		}
		
		@Override
		public final boolean matches(final String packageName, final PackageManager pm, final Fingerprint fp) throws PackageManager.NameNotFoundException, IOException {
			fp.parse();
			
			final String storedPackageName = fp.packageName;
			if (storedPackageName != null) {
				// A different name fails before any package lookup, and an unknown package throws
				// NameNotFoundException to the caller.
				if (!packageName.equals(storedPackageName)) {
					return false;
				}
				
				final ArrayList certificates = getSignatures(pm, packageName);
				return certificates != null && fp.equals(Fingerprint.create(packageName, certificates));
			} else {
				throw new IllegalStateException();
			}
		}
	}
	
	public static final class SigningInfoReader implements SignatureReader {
		@Override
		public final ArrayList getSignatures(final PackageManager pm, final String packageName) throws PackageManager.NameNotFoundException {
			final ArrayList certificates = new ArrayList();
			final PackageInfo packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES);
			final SigningInfo signingInfo = packageInfo.signingInfo;
			// With several current signers every content signer is hashed; with one signer only
			// the first entry of the certificate history is hashed.
			if (signingInfo.hasMultipleSigners()) {
				for (final Signature sig: signingInfo.getApkContentsSigners()) certificates.add(sha256(sig));
			} else {
				certificates.add(sha256(signingInfo.getSigningCertificateHistory()[0]));
			}
			return certificates;
		}
		
		@Override
		public final boolean matches(final String packageName, final PackageManager pm, final Fingerprint fp) throws PackageManager.NameNotFoundException, IOException {
			fp.parse();
			
			final String storedPackageName = fp.packageName;
			if (storedPackageName != null) {
				if (!storedPackageName.equals(packageName)) {
					return false;
				}
				
				final ArrayList certificates = getSignatures(pm, packageName);
				// With zero or several hashes it compares full fingerprints, which also fails when
				// the stored count differs.
				if (certificates.size() != 1)
					return fp.equals(Fingerprint.create(packageName, certificates));
				
				// This second parse does nothing because the name is already set, and the stored
				// hash list is read as it is.
				fp.parse();
				final ArrayList storedCertificates = fp.certificates;
				if (storedCertificates != null) {
					final byte[] certificate = (byte[]) storedCertificates.get(0);
					// Passes a copy of the stored first hash to hasSigningCertificate with
					// CERT_INPUT_SHA256, so the platform decides rather than a comparison with the
					// hash computed above.
					return pm.hasSigningCertificate(packageName, Arrays.copyOf(certificate, certificate.length), PackageManager.CERT_INPUT_SHA256);
				}
				
				throw new IllegalStateException();
			} else {
				throw new IllegalStateException();
			}
		}
	}
}
