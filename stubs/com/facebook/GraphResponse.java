// Stand-in for the Facebook SDK's GraphResponse (no served package fits).
package com.facebook;

import org.json.JSONObject;

public class GraphResponse {
    private final JSONObject object;

    GraphResponse(JSONObject object) { this.object = object; }
}
