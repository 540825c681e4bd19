/*
 * Copies the entries of a LinkedHashMap into a JSONObject in insertion order, then either delivers
 * it through a module context's success callback or returns it.
 */
package com.example.replay;

import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import java.util.Iterator;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class MouleUtils {
	public static void successResult(UZModuleContext moduleContext, LinkedHashMap<String, Object> params) {
		// With no context, no JSON is built or sent.
		if (moduleContext == null) {
			return;
		}
		JSONObject ret = new JSONObject();
		try {
			if (params != null && params.size() > 0) {
				Iterator<String> iterator = params.keySet().iterator();
				while (iterator.hasNext()) {
					String key = iterator.next();
					ret.put(key, params.get(key));
				}
			}
			// This runs even for a null or empty map, sending an empty object.
			moduleContext.success(ret, false);
		} catch (JSONException e) {
			// If any put fails, success is never called.
			e.printStackTrace();
		}
	}
	public static JSONObject getResultJson(LinkedHashMap<String, Object> params) {
		JSONObject ret = new JSONObject();
		try {
			if (params != null && params.size() > 0) {
				Iterator<String> iterator = params.keySet().iterator();
				while (iterator.hasNext()) {
					String key = iterator.next();
					ret.put(key, params.get(key));
				}
			}
		} catch (JSONException e) {
			// After a failed put, the caller gets the entries copied so far.
			e.printStackTrace();
		}
		return ret;
	}
}
