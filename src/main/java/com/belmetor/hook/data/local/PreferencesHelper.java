/*
 * Thin wrapper that reads and writes typed values by key in one private SharedPreferences file
 * named "_pref_file". Doubles are kept as their 64-bit pattern in a long slot, since
 * SharedPreferences has no double type. Writes use apply, which returns before the disk write
 * finishes. clear uses commit, which writes synchronously.
 */
package com.belmetor.hook.data.local;

import android.content.Context;
import android.content.SharedPreferences;

import com.belmetor.hook.utils.Constants;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PreferencesHelper
{
  public static final String PREF_FILE_NAME = "_pref_file";
  private final SharedPreferences mPref;
  
  @Inject
  public PreferencesHelper(Context context)
  {
    // Mode 0 is Context.MODE_PRIVATE, and the name literal matches PREF_FILE_NAME.
    this.mPref = context.getSharedPreferences("_pref_file", 0);
  }
  
  public void clear()
  {
    this.mPref.edit().clear().commit();
  }
  
  public boolean contains(String key)
  {
    return this.mPref.contains(key);
  }
  
  public Boolean getBoolean(String key, Boolean defaultValue)
  {
    // defaultValue is unboxed, so a null default throws NullPointerException.
    return Boolean.valueOf(this.mPref.getBoolean(key, defaultValue.booleanValue()));
  }
  
  public Double getDouble(String key, Double defaultValue)
  {
    // Example: a default of 1.5 is passed in as its long bit pattern; if the key is absent, that
    // pattern comes back and longBitsToDouble turns it into 1.5 again.
    return Double.valueOf(Double.longBitsToDouble(this.mPref.getLong(key, Double.doubleToLongBits(defaultValue.doubleValue()))));
  }
  
  public String getRecentSearch(String key)
  {
    // Returns Constants.EMPTY_TEXT when the key is missing; setRecentSearch writes to the same
    // string slot.
    return this.mPref.getString(key, Constants.EMPTY_TEXT);
  }
  
  public String getString(String key, String defaultValue)
  {
    return this.mPref.getString(key, defaultValue);
  }
  
  public Set<String> getStringSet(String key, HashSet<String> defaultValue)
  {
    return this.mPref.getStringSet(key, defaultValue);
  }
  
  public void putBoolean(String key, Boolean value)
  {
    this.mPref.edit().putBoolean(key, value.booleanValue()).apply();
  }
  
  public void putDouble(String key, Double value)
  {
    // Raw bits keep the exact pattern, NaN payloads included; getDouble turns it back with
    // longBitsToDouble.
    this.mPref.edit().putLong(key, Double.doubleToRawLongBits(value.doubleValue())).apply();
  }
  
  public void putString(String key, String value)
  {
    this.mPref.edit().putString(key, value).apply();
  }
  
  public void putStringSet(String key, Set values)
  {
    this.mPref.edit().putStringSet(key, values).apply();
  }
  
  public void setRecentSearch(String key, String value)
  {
    this.mPref.edit().putString(key, value).apply();
  }
}
