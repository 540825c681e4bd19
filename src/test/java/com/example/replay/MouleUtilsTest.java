/*
 * Tests MouleUtils with an anonymous context that records what successResult sends and asserts it
 * never asks for the callback to be deleted; each test compares the recorded or built JSONObject
 * as a string.
 */
package com.example.replay;

import static org.junit.Assert.*;

import java.util.LinkedHashMap;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

@RunWith(RobolectricTestRunner.class)
public class MouleUtilsTest {
	private JSONObject sent;
	private final UZModuleContext context = new UZModuleContext() {
		@Override
		public void success(JSONObject ret, boolean delete) {
			assertFalse(delete);
			sent = ret;
		}
	};
	/**
	 * Insertion order fixes the key order in the expected strings.
	 */
	private final LinkedHashMap<String, Object> params = new LinkedHashMap<>();

	@Test
	public void successResultSendsEveryParam() {
		params.put("status", true);
		params.put("name", "x");
		MouleUtils.successResult(context, params);
		assertEquals("{\"status\":true,\"name\":\"x\"}", sent.toString());
	}

	@Test
	public void nullContextAndNullOrEmptyParams() {
		// A null context must not throw, and null params still send an empty object.
		MouleUtils.successResult(null, params);
		MouleUtils.successResult(context, null);
		assertEquals("{}", sent.toString());
		sent = null;
		MouleUtils.successResult(context, params);
		assertEquals("{}", sent.toString());
		assertEquals("{}", MouleUtils.getResultJson(null).toString());
	}

	@Test
	public void getResultJsonHoldsEveryParam() {
		params.put("n", 1);
		assertEquals("{\"n\":1}", MouleUtils.getResultJson(params).toString());
	}
}
