/*
 * A Kotlin Function0 whose invoke() builds a new DlnaActivity.ListAdapter on every call.
 * DlnaActivity passes the shared INSTANCE to LazyKt.lazy, so the adapter is created only once, on
 * first access.
 */
package com.github.tvbox.osc.ui.activity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DlnaListAdapterFactory extends Lambda<DlnaActivity.ListAdapter>
        implements Function0<DlnaActivity.ListAdapter>
{
    public final static DlnaListAdapterFactory INSTANCE = new DlnaListAdapterFactory();
    
    @Override
    public final DlnaActivity.ListAdapter invoke() {
        return new DlnaActivity.ListAdapter();
    }
    
    public DlnaListAdapterFactory() {
        super(0);
    }
}
