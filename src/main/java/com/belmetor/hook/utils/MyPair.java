package com.belmetor.hook.utils;

/**
 * A field name and an int code, as returned by the sign-up validation.
 */
public class MyPair {
    private String key;
    private int value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
