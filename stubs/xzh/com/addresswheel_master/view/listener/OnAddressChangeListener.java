// Stand-in for the AddressWheel library (xzh.com.addresswheel_master, not served): told the
// province, city and area chosen on the wheel.
package xzh.com.addresswheel_master.view.listener;

public interface OnAddressChangeListener {
    void onAddressChange(String province, String city, String area);
}
