/*
 * Checks LogUtils under Robolectric by reading back ShadowLog's captured entries and the info.log
 * file. Level helpers log under uz_replay, log uses the caller's tag, and the timer and file
 * writer log at VERBOSE; with debug off, neither a log line nor the file may appear.
 */
package com.example.replay;

import static org.junit.Assert.*;

import android.util.Log;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLog.LogItem;

import com.uzmap.pkg.uzkit.UZUtility;

@RunWith(RobolectricTestRunner.class)
public class LogUtilsTest {
	/**
	 * Checks only the newest entry under the tag; an empty list makes get throw rather than fail
	 * the assert.
	 */
	private static void assertLogged(int type, String tag, String msg) {
		List<LogItem> logs = ShadowLog.getLogsForTag(tag);
		LogItem last = logs.get(logs.size() - 1);
		assertEquals(type, last.type);
		assertEquals(msg, last.msg);
	}

	/**
	 * Plain concatenation works because the stub path ends in a slash.
	 */
	private final File infoLog = new File(UZUtility.getExternaStoragePath() + ".timer/info.log");

	@Test
	public void logsEachLevelUnderItsTag() {
		LogUtils.log("caller", "a");
		assertLogged(Log.INFO, "caller", "a");
		LogUtils.logi("i");
		assertLogged(Log.INFO, "uz_replay", "i");
		LogUtils.logi(null);
		assertLogged(Log.INFO, "uz_replay", "null");
		LogUtils.logd("d");
		assertLogged(Log.DEBUG, "uz_replay", "d");
		LogUtils.logw("w");
		assertLogged(Log.WARN, "uz_replay", "w");
		LogUtils.loge("e");
		assertLogged(Log.ERROR, "uz_replay", "e");
		LogUtils.logv("v");
		assertLogged(Log.VERBOSE, "uz_replay", "v");
	}

	@Test
	public void logTimeCampLogsWholeSecondsSinceLastCall() {
		// 2500 ms back truncates to 2s; the call resets the mark, so the next one gives 0s.
		LogUtils.sLastTimeCamp = System.currentTimeMillis() - 2500;
		LogUtils.logTimeCamp("m");
		assertLogged(Log.VERBOSE, "uz_replay", "2s, m");
		LogUtils.logTimeCamp("n");
		assertLogged(Log.VERBOSE, "uz_replay", "0s, n");
	}

	@Test
	public void writeToFileLogsAndAppendsDatedLines() throws Exception {
		LogUtils.writeToFile("a");
		assertLogged(Log.VERBOSE, "uz_replay", "a");
		LogUtils.writeToFile("b");
		// Date, a space, hyphen-separated time, then a colon before the message.
		String stamp = "\\d{4}(-\\d\\d){2} \\d\\d(-\\d\\d){2}:";
		assertTrue(Files.readString(infoLog.toPath()).matches(stamp + "a\n" + stamp + "b\n"));
	}

	@Test
	public void writeToFileDoesNothingWhenDebugIsOff() {
		LogUtils.setDebug(false);
		try {
			LogUtils.writeToFile("a");
		} finally {
			LogUtils.setDebug(true);
		}
		assertTrue(ShadowLog.getLogsForTag("uz_replay").isEmpty());
		assertFalse(infoLog.exists());
	}
}
