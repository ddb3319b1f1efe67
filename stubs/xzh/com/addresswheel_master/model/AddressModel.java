// Stand-in for the AddressWheel library (xzh.com.addresswheel_master, not served): the parsed
// address.txt asset, {"Result": {...}}.
package xzh.com.addresswheel_master.model;

public class AddressModel {
    public AddressDtailsEntity Result;
}
