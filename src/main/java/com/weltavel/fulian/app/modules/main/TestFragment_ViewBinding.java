/*
 * Binding for TestFragment that takes no views and sets no listeners, so there is nothing for
 * unbind to clear.
 */
package com.weltavel.fulian.app.modules.main;

import android.content.Context;
import android.view.View;

import butterknife.Unbinder;

public class TestFragment_ViewBinding implements Unbinder {
    /**
     * Takes the context from the source view and passes it to the Context constructor, which does
     * nothing.
     */
    @Deprecated
    public TestFragment_ViewBinding(TestFragment target, View source) {
        this(target, source.getContext());
    }

    public TestFragment_ViewBinding(TestFragment target, Context context) {

    }

    @Override
    public void unbind() {

    }
}
