/*
 * Contract for parsing an ad string, together with its request JSON, into a ParsedAd.
 */
package ads.render;

import com.google.android.gms.internal.ads.zzfan;

import org.json.JSONObject;

public interface AdJsonParser {
    ParsedAd parse(String adString, JSONObject adRequestJson) throws zzfan;
}
