package com.raldator.weather.core.bean;

/**
 * One city of assets/city.json ({"code","name","province","solr"}), read with Gson; solr is the
 * lower-case initial letter the list is sorted and grouped by. CityInfo(solr, index) marks where a
 * letter group starts in the full list.
 */
public class CityInfo {
    private String code;
    private String name;
    private String province;
    private String solr;
    /**
     * Only set by the group-marker constructor: the position of the group's first city in the full
     * list.
     */
    private int index;

    /**
     * Gson builds each city of the JSON through this no-argument constructor.
     */
    public CityInfo() {
    }

    /**
     * A marker has no code, name or province, so those getters return null.
     */
    public CityInfo(String solr, int index) {
        this.solr = solr;
        this.index = index;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getProvince() {
        return province;
    }

    public String getSolr() {
        return solr;
    }

    public int getIndex() {
        return index;
    }
}
