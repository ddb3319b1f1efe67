package bridge;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Root of the app-info bridge: the bridge is an ARouter provider, looked up by its interface.
 */
public interface BridgeSource extends IProvider {
}
