/*
 * Identifies a package by its name and the SHA-256 hashes of its signing certificates, packed into
 * one byte array, and that array alone decides equality and hashing. create sorts the hashes and
 * serializes them, and parse rebuilds the name and the hash list from a bare digest. The name
 * stays null until parse runs, so code that reads packageName or certificates on a digest-only
 * instance must call parse first.
 */
package app.signature;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class Fingerprint {
	public final byte[] digest;
	/**
	 * Hash list, which stays null for a digest-only instance until parse fills it.
	 */
	public ArrayList certificates;
	public String packageName;
	
	public Fingerprint(final byte[] digest) {
		this.digest = digest;
	}
	
	public Fingerprint(final String packageName, final List certificates, final byte[] digest) {
		this.digest = digest;
		this.packageName = packageName;
		// A null list throws NullPointerException here, before any field but digest and
		// packageName is set.
		this.certificates = new ArrayList(certificates.size());
		
		// Copies each hash, so later changes to the caller's arrays do not alter this instance.
		for (final byte[] certificateSha256: (List<byte[]>)certificates) {
			this.certificates.add(Arrays.copyOf(certificateSha256, certificateSha256.length));
		}
	}
	
	/**
	 * Sorts the caller's list in place with DigestOrder, so the same set of hashes gives the same
	 * bytes whatever order they arrive in. The layout is writeUTF of the name (a 2-byte length
	 * plus the bytes), a 4-byte count, then a 4-byte length and the bytes for each hash; for name
	 * "a.b" and one 32-byte hash that is 5 + 4 + 36 = 45 bytes.
	 */
	public static Fingerprint create(final String packageName, final List<byte[]> certificates) throws IOException {
		Collections.sort(certificates, new DigestOrder());
		
		final ByteArrayOutputStream bos = new ByteArrayOutputStream();
		final DataOutputStream out = new DataOutputStream(bos);
		out.writeUTF(packageName);
		out.writeInt(certificates.size());
		
		for (final byte[] certificateDigest: certificates) {
			out.writeInt(certificateDigest.length);
			out.write(certificateDigest);
		}
		
		out.flush();
		return new Fingerprint(packageName, certificates, bos.toByteArray());
	}
	
	public final void parse() throws IOException {
		// Runs only once, and an instance that already has a name, from create or the
		// three-argument constructor, is left as it is.
		if (packageName == null) {
			final DataInputStream in = new DataInputStream(new ByteArrayInputStream(digest));
			packageName = in.readUTF();
			final int certificateCount = in.readInt();
			certificates = new ArrayList(certificateCount);
			
			for (int i = 0; i < certificateCount; i++) {
				// Each length is read from the digest itself, so the order of reads must match the
				// order of create's writes exactly.
				final byte[] digestValue = new byte[in.readInt()];
				if (in.read(digestValue) != digestValue.length)
					throw new IllegalStateException("Could not read fingerprint");
				
				certificates.add(digestValue);
			}
		}
	}
	
	@Override
	public final boolean equals(final Object thatObject) {
		if (this == thatObject) return true;
		if (thatObject == null) return false;
		if (Fingerprint.class != thatObject.getClass()) return false;
		
		final Fingerprint that = (Fingerprint)thatObject;
		return Arrays.equals(this.digest, that.digest);
	}
	
	@Override
	public final int hashCode() {
		return Arrays.hashCode(this.digest);
	}
}
