package com.lanrotra.gearsqhse.rir;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.widget.Filter;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Robolectric's own Filter shadow filters synchronously, inside the setText that starts it. On a
 * device the filtering runs on a worker thread and its results arrive later on the main thread;
 * the type-ahead fields rely on that (an observer registered after setText sees the results). This
 * shadow lets the framework's Filter run as it does on a device.
 */
@Implements(Filter.class)
public class AsyncFilter {

    @RealObject
    private Filter realFilter;

    @Implementation
    protected void filter(CharSequence constraint, Filter.FilterListener listener) {
        reflector(FilterReflector.class, realFilter).filter(constraint, listener);
    }

    @ForType(Filter.class)
    interface FilterReflector {
        @Direct
        void filter(CharSequence constraint, Filter.FilterListener listener);
    }
}
