// Stand-in for the Facebook SDK's GraphRequest (no served package fits). The "me" profile is the one a
// test gives with setTestProfile(json) (null resets); it is answered only for the current access token.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class GraphRequest {
    public interface GraphJSONObjectCallback { void onCompleted(JSONObject object, GraphResponse response); }

    private static JSONObject testProfile;
    private final AccessToken token;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken token, GraphJSONObjectCallback callback) { this.token = token; this.callback = callback; }

    public static void setTestProfile(JSONObject profile) { testProfile = profile; }

    public static GraphRequest newMeRequest(AccessToken token, GraphJSONObjectCallback callback) { return new GraphRequest(token, callback); }

    public Bundle getParameters() { return parameters; }
    public void setParameters(Bundle parameters) { this.parameters = parameters; }

    /** Answers on the main thread with the requested "fields" of the profile, or null (no profile, token not current). */
    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(() -> {
            JSONObject me = null;
            if (testProfile != null && token != null && token == AccessToken.getCurrentAccessToken()) {
                String fields = parameters.getString("fields");
                try {
                    me = fields == null ? new JSONObject(testProfile.toString()) : new JSONObject(testProfile, fields.split("\\s*,\\s*"));
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
            callback.onCompleted(me, new GraphResponse(me));
        });
    }
}
