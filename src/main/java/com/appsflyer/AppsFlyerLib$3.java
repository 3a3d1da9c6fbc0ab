/*
 * Callback that merges attribution results into a shared map of attribution data. On success it
 * copies every returned entry into that map, saves the map as JSON under "deeplinkAttribution"
 * through AppsFlyerLib.ˋ, then passes it to AppsFlyerLib.access$7100. On failure it saves the
 * unmerged map and reports the error to AppsFlyerLib.ˏॱ.
 */
package com.appsflyer;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

final class AppsFlyerLib$3
  implements u2c9.a
{
  private AppsFlyerLib appsFlyerLib;
  private Map attributionData;
  private WeakReference contextRef;
  
  AppsFlyerLib$3(AppsFlyerLib lib, Map data, WeakReference reference)
  {
    this.appsFlyerLib = lib;
    this.attributionData = data;
    this.contextRef = reference;
  }
  
  private void cacheAttributionData(Map<String, String> data)
  {
    // Skipped once the weakly held context has been collected, so nothing is saved then.
    if (this.contextRef.get() != null)
    {
      String json = new JSONObject(data).toString();
      AppsFlyerLib.ˋ((Context)this.contextRef.get(), "deeplinkAttribution", json);
    }
  }
  
  @Override
  public final void ˎ(String error)
  {
    // With no ˏॱ listener set, the error is dropped and nothing is saved.
    if (AppsFlyerLib.ˏॱ != null)
    {
      cacheAttributionData(this.attributionData);
      AppsFlyerLib.ˏॱ.onAttributionFailure(error);
    }
  }
  
  @Override
  public final void ˎ(Map<String, String> result)
  {
    Iterator<String> keys = result.keySet().iterator();
    while (keys.hasNext())
    {
      String key = keys.next();
      // A returned key that already exists overwrites the old value in the shared map.
      this.attributionData.put(key, result.get(key));
    }
    cacheAttributionData(this.attributionData);
    AppsFlyerLib.access$7100(this.attributionData);
  }
}
