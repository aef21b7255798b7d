package com.github.tvbox.osc.ui.activity;

import androidx.base.FunctionBase;
import androidx.base.NoArgFunction;

public final class DlnaListAdapterFactory extends FunctionBase<DlnaActivity.ListAdapter>
        implements NoArgFunction<DlnaActivity.ListAdapter>
{
    /**
     * A single shared instance is used. Each invoke still builds a fresh ListAdapter.
     */
    public final static DlnaListAdapterFactory INSTANCE;
    
    @Override
    public final DlnaActivity.ListAdapter invoke() {
        return new DlnaActivity.ListAdapter();
    }
    
    public DlnaListAdapterFactory() {
        super(0);
    }
    
    static {
        INSTANCE = new DlnaListAdapterFactory();
    }
}
