// Stand-in for the host engine: only the member this library calls.
package com.uzmap.pkg.uzkit;

import android.os.Environment;

public class UZUtility {
	public static String getExternaStoragePath() {
		return Environment.getExternalStorageDirectory().getAbsolutePath() + "/";
	}
}
