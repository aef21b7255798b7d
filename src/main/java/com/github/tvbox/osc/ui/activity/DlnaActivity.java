/*
 * Lists DLNA devices and shows each one's display name. init reads the url and title extras,
 * turning null into an empty string. It then builds a vertical list backed by a lazily created
 * ListAdapter and observes the view model's devices through DlnaDevicesObserver and
 * DlnaDevicesCallback. A search starts at the end of init. The activity registers with the
 * DlnaManager singleton in onStart and unregisters in onStop, so it is registered only while
 * started.
 */
package com.github.tvbox.osc.ui.activity;

import androidx.base.DlnaBackClickListener;
import androidx.base.DlnaDeviceClickListener;
import androidx.base.DlnaDeviceDetails;
import androidx.base.DlnaDevicesCallback;
import androidx.base.DlnaDevicesObserver;
import androidx.base.DlnaManager;
import androidx.base.DlnaRefreshClickListener;
import androidx.base.DlnaRemoteDevice;
import androidx.base.DlnaViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.tvbox.osc.base.BaseActivity;
import com.github.tvboxjvyy.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DlnaActivity extends BaseActivity {
    public String url;
    public String title;

    /**
     * Lazy defers ViewModelProvider until the first getValue() in init, when the activity is
     * attached; building it during field initialization would run before that.
     */
    public final Lazy<DlnaViewModel> viewModel = LazyKt.lazy(new ViewModelLazyInit());

    /**
     * The shared factory builds a single ListAdapter on first access, and every later getValue()
     * returns that same instance.
     */
    public final Lazy<ListAdapter> adapter = LazyKt.lazy(DlnaListAdapterFactory.INSTANCE);

    public RecyclerView deviceList;

    // creates the activity-scoped DlnaViewModel on first access
    private final class ViewModelLazyInit extends Lambda<DlnaViewModel>
    implements Function0<DlnaViewModel> {

        ViewModelLazyInit() {
            super(0);
        }

        @Override
        public final DlnaViewModel invoke() { return new ViewModelProvider(DlnaActivity.this).get(DlnaViewModel.class); }

    }

    public final ListAdapter getDeviceAdapter() {
        return adapter.getValue();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dlna;
    }

    @Override
    public void init() {
        // A missing extra becomes an empty string, so later code never sees a null url or title.
        this.url = getIntent().getStringExtra("url") == null ? "" : getIntent().getStringExtra("url");
        this.title = getIntent().getStringExtra("title") == null ? "" : getIntent().getStringExtra("title");
        this.deviceList = findViewById(R.id.rv_dlna_activity_device);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        deviceList.setLayoutManager(manager);
        deviceList.setAdapter(getDeviceAdapter());
        getDeviceAdapter().setOnItemClickListener(new DlnaDeviceClickListener(this));
        final DlnaDevicesCallback devicesCallback = new DlnaDevicesCallback(this);
        viewModel.getValue().devices.observe(this, new DlnaDevicesObserver(devicesCallback));
        findViewById(R.id.ivBack).setOnClickListener(new DlnaBackClickListener(this));
        findViewById(R.id.ivRefresh).setOnClickListener(new DlnaRefreshClickListener(this));
        // Called after the list, observer and buttons are set up, with null and 60 as arguments.
        DlnaManager.getInstance().startSearch(null, 60);
    }

    @Override
    public void onStart() {
        super.onStart();
        DlnaManager.getInstance().register(this);
    }

    @Override
    public void onStop() {
        // Unregistering before super.onStop mirrors onStart, which registers after super.onStart,
        // keeping each register matched by one unregister.
        DlnaManager.getInstance().unregister(this);
        super.onStop();
    }

    /**
     * Row adapter that inflates item_dlna_device_1 for each DlnaRemoteDevice.
     */
    public static final class ListAdapter extends BaseQuickAdapter<DlnaRemoteDevice, BaseViewHolder> {
        public ListAdapter() {
            super(R.layout.item_dlna_device_1);
        }

        @Override
        public void convert(BaseViewHolder helper, DlnaRemoteDevice item) {
            DlnaDeviceDetails details = item.details;
            // When details is null the name text is set to null, so the row shows an empty name
            // instead of throwing.
            helper.setText(R.id.tvName, details != null ? details.displayName : null);
        }
    }
}
