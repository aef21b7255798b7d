/*
 * Holds the found-device list as LiveData, which the search thread fills through postValue.
 */
package androidx.base;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

public class DlnaViewModel extends ViewModel {
    public final MutableLiveData<List<DlnaRemoteDevice>> devices = new MutableLiveData<>();
}
