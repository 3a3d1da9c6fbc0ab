// Stand-in for Google Analytics' com.google.android.gms.analytics.StandardExceptionParser: a short
// description of an exception, naming the frame in one of the given packages where it was thrown.
package com.google.android.gms.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class StandardExceptionParser {
    private final List<String> packages = new ArrayList<>();

    public StandardExceptionParser(Context context, Collection<String> additionalPackages) {
        packages.add(context.getPackageName());
        if (additionalPackages != null) {
            packages.addAll(additionalPackages);
        }
    }

    public String getDescription(String threadName, Throwable t) {
        Throwable cause = t;
        while (cause.getCause() != null) {
            cause = cause.getCause();
        }
        StackTraceElement[] trace = cause.getStackTrace();
        StackTraceElement where = trace.length > 0 ? trace[0] : null;
        search:
        for (StackTraceElement element : trace) {
            for (String pkg : packages) {
                if (element.getClassName().startsWith(pkg)) {
                    where = element;
                    break search;
                }
            }
        }
        StringBuilder sb = new StringBuilder(cause.getClass().getSimpleName());
        if (where != null) {
            sb.append(" (@").append(where.getClassName()).append(':').append(where.getMethodName())
                    .append(':').append(where.getLineNumber()).append(')');
        }
        if (threadName != null) {
            sb.append(" {").append(threadName).append('}');
        }
        return sb.toString();
    }
}
