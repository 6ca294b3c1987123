package app.signature;

import java.util.Comparator;

/**
 * The order Fingerprint.create sorts certificate digests in (kind 0 of the R8-merged MultiComparator, which
 * stays out of the build): lexicographic over signed bytes; null sorts first, a proper prefix before the
 * longer array.
 */
public final class DigestOrder implements Comparator<byte[]> {
	@Override
	public int compare(final byte[] lhs, final byte[] rhs) {
		if (lhs == rhs) return 0;
		if (lhs == null) return -1;
		if (rhs == null) return 1;
		for (int i = 0, e = Math.min(lhs.length, rhs.length); i < e; i++) {
			if (lhs[i] != rhs[i]) return lhs[i] - rhs[i];
		}
		return lhs.length - rhs.length;
	}
}
