// Stand-in for the host engine: where it hands ret to the script, this prints it.
package com.uzmap.pkg.uzcore.uzmodule;

import org.json.JSONObject;

public class UZModuleContext {
	public void success(JSONObject ret, boolean delete) {
		System.out.println(ret);
	}
}
