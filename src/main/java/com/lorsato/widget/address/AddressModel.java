package com.lorsato.widget.address;

/**
 * A picked region: province, city and area with their codes. Codes are 0 until something is
 * picked.
 */
public class AddressModel {
    String provinceName = "";
    String cityName = "";
    String areaName = "";
    int provinceCode;
    int cityCode;
    int areaCode;

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getAreaName() {
        return areaName;
    }

    public int getProvinceCode() {
        return provinceCode;
    }

    public int getCityCode() {
        return cityCode;
    }

    public int getAreaCode() {
        return areaCode;
    }
}
