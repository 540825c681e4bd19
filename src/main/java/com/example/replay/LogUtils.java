/*
 * Wraps Android logging under one fixed tag and also appends timestamped lines to an info.log file
 * in a ".timer" folder under the path UZUtility returns. Static state is shared by all callers:
 * sLastTimeCamp links each logTimeCamp call to the previous one, and IN_DEBUG, set through
 * setDebug, decides whether writeToFile does anything.
 */
package com.example.replay;

import android.util.Log;

import com.uzmap.pkg.uzkit.UZUtility;

import java.io.File;
import java.io.FileOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class LogUtils {
	private static final String TAG = "uz_replay";
	private static final boolean DEBUG = true;
	/**
	 * The first logTimeCamp interval is measured from class load time.
	 */
	static long sLastTimeCamp = System.currentTimeMillis();

	public static void log(String tag, String msg) {
		Log.i(tag, msg + "");
	}
	
    public static void logi(String msg) {
        Log.i(TAG, msg+"");  //$NON-NLS-1$
    }
    
    public static void logd(String msg) {
        Log.d(TAG, msg+"");  //$NON-NLS-1$
    }
    
    public static void logw(String msg) {
        Log.w(TAG, msg+"");  //$NON-NLS-1$
    }
    
    public static void loge(String msg) {
        Log.e(TAG, msg+"");  //$NON-NLS-1$
    }
    public static void logv(String msg) {
        Log.v(TAG, msg+"");  //$NON-NLS-1$
    }
    public static void logTimeCamp(String msg) {
    	long time = System.currentTimeMillis();
    	// The interval is truncated to whole seconds, so 2999 ms logs as 0s and 3500 ms as 3s.
    	int s = (int) ( (time-sLastTimeCamp)/1000 );
    	sLastTimeCamp = time;
        Log.v(TAG, s+"s, "+msg);  //$NON-NLS-1$
    }
	private static DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss", Locale.getDefault());
	private static String nowTimeFormatStr() {
		return formatter.format(new Date());
	}
	/**
	 * This flag gates only writeToFile; the log methods above print regardless.
	 */
	private static boolean IN_DEBUG = true;
	public static void setDebug(boolean isDebug) {
		IN_DEBUG = isDebug;
	}
	public static final void writeToFile(String content) {
		if (!IN_DEBUG) {
			return;
		}
		// The content goes to logcat at verbose level before the file write is attempted.
		logv(content);
	    try {  
			String dir = UZUtility.getExternaStoragePath()+".timer/"; 
	        File logfile=new File(dir,"info.log");
	        if(!logfile.getParentFile().exists()) {
				logfile.getParentFile().mkdirs();
			}
	        // Opening in append mode makes each call add one line, and try-with-resources closes
	        // the stream even if the write throws.
	        try (FileOutputStream fos = new FileOutputStream(logfile, true)) {
	        	fos.write((nowTimeFormatStr()+":"+content+"\n").getBytes());  
	        	fos.flush();  
	        }
	    } catch (Exception e) {  
	    	// Any failure, such as missing storage access, is only printed and never reaches the
	    	// caller.
	    	e.printStackTrace();
	    }  
	}
}
