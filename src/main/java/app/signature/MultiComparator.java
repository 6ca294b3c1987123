/*
 * One Comparator whose kind, fixed at construction, picks the element type: byte arrays,
 * CachedSpan, lists of PrimaryTrack, SecondaryTrack, or File for any other kind. Each case casts
 * both arguments, so passing the wrong types for the kind throws ClassCastException.
 */
package app.signature;

import cache.CachedSpan;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Comparator;
import java.util.List;

import reports.ReportStore;

import selection.TrackPicker;

// Compares different element types depending on kind.
public final class MultiComparator implements Comparator {
	public final int kind;
	
	public MultiComparator(int kind) {
		this.kind = kind;
	}
	
	@Override
	public final int compare(Object a, Object b) {
		final int kind = this.kind;
		switch (kind) {
			case 0: {
				final byte[] lhs = (byte[])a, rhs = (byte[])b;
				// Nulls sort first, and bytes compare signed and lexicographically, so {1,2} comes
				// before {1,2,3} and (byte)0x80, which is -128, comes before 0x7F, which is 127.
				if (lhs == rhs) return 0;
				if (lhs == null) return -1;
				if (rhs == null) return 1;
				
				for (int i = 0, e = Math.min(lhs.length, rhs.length); i < e; i++) {
					final byte l = lhs[i], r  = rhs[i];
					if (l != r)
						return l - r;
				}
				
				return lhs.length != rhs.length ? (lhs.length - rhs.length) : 0;
			}
			case 1: {
				CachedSpan lhs = (CachedSpan)a, rhs = (CachedSpan)b;
				// Returns only the sign of the long difference, since narrowing it to int could
				// flip or lose that sign; equal times fall back to CachedSpan's own order.
				long result = lhs.lastAccessTime - rhs.lastAccessTime;
				return result != 0
					? (lhs.lastAccessTime >= rhs.lastAccessTime ? 1 : -1)
					: lhs.compareTo(rhs);
			}
			case 2: {
				List<TrackPicker.PrimaryTrack> lhs = (List<TrackPicker.PrimaryTrack>)a, rhs = (List<TrackPicker.PrimaryTrack>)b;
				// Compares the lists by their first element only, and an empty list throws
				// IndexOutOfBoundsException.
				return lhs.get(0).compareTo(rhs.get(0));
			}
			case 3:
				return TrackPicker.SecondaryTrack.compareTracks((TrackPicker.SecondaryTrack)a, (TrackPicker.SecondaryTrack)b);
		}
		
		File lhs = (File)a, rhs = (File)b;
		Charset cs = ReportStore.charset;
		int len = ReportStore.prefixLength;
		// Orders files by the first prefixLength characters of their names, and a shorter name
		// throws StringIndexOutOfBoundsException.
		return lhs.getName().substring(0, len).compareTo(rhs.getName().substring(0, len));
	}
}
