/*
 * Runs LogUtils and MouleUtils once under Robolectric without assertions, so results show only as
 * printed output: echoed log lines, the appended info.log, the object the stub context prints, and
 * the JSON built from the same params.
 */
package com.example.replay;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.LinkedHashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;
import com.uzmap.pkg.uzkit.UZUtility;

// The host's part, run by the README; surefire leaves it out of the tests.
@RunWith(RobolectricTestRunner.class)
public class Example {
	@Test
	public void run() throws Exception {
		// Without this, Log calls land only in ShadowLog's memory and print nothing.
		ShadowLog.stream = System.out;
		LogUtils.logi("module started");
		LogUtils.logTimeCamp("started");
		LogUtils.writeToFile("first entry");
		LogUtils.writeToFile("second entry");
		System.out.print(Files.readString(Paths.get(UZUtility.getExternaStoragePath(), ".timer/info.log")));
		LinkedHashMap<String, Object> params = new LinkedHashMap<>();
		params.put("status", true);
		MouleUtils.successResult(new UZModuleContext(), params);
		System.out.println(MouleUtils.getResultJson(params));
	}
}
