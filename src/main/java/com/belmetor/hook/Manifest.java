package com.belmetor.hook;

public final class Manifest {

    public final static class permission {

        /**
         * Permission string prefixed with the package name com.belmetor.hook.
         */
        public static final String C2D_MESSAGE = "com.belmetor.hook.permission.C2D_MESSAGE";
    }
}
