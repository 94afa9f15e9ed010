package com.lorsato.widget.address;

/**
 * Receives the area picked in AddressSelectView.
 */
public interface OnAddressSelectListener {
    void onResult(AddressModel model);
}
