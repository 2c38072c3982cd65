/*
 * Holds a text-match response: a list of controller entries plus an int named left, filled by
 * parseMatchResult in RemoteRecognizer through the SDK's JSON proxy from the third element of the
 * response array.
 */
package com.hzy.tvmao.recognize;

import java.util.List;

public class MatchResult {
    /**
     * Null until set by the setter or the JSON proxy; no empty list is created by default.
     */
    private List<MatchResult.controllers> controllers;
    private int left;

    public List<controllers> getControllers() {
        return controllers;
    }

    public int getLeft() {
        return left;
    }

    public void setControllers(List<controllers> controllers) {
        this.controllers = controllers;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    /**
     * One matched controller entry with its device type, brands, remote id, url and itype; the
     * outer list's element type uses this lowercase class name.
     */
    public static class controllers {

        private List<String> brands;
        private int deviceTypeId;
        private String deviceTypeName;
        private int itype;

        public int getItype() {
            return itype;
        }

        /**
         * Unlike the other setters, this one returns the entry so calls can be chained.
         */
        public controllers setItype(int itype) {
            this.itype = itype;
            return this;
        }

        private int remoteId;
        private String url;


        public List<String> getBrands() {
            return brands;
        }

        public int getDeviceTypeId() {
            return deviceTypeId;
        }

        public String getDeviceTypeName() {
            return deviceTypeName;
        }

        public int getRemoteId() {
            return remoteId;
        }

        public String getUrl() {
            return url;
        }

        public void setBrands(List<String> brands) {
            this.brands = brands;
        }

        public void setDeviceTypeId(int deviceTypeId) {
            this.deviceTypeId = deviceTypeId;
        }

        public void setDeviceTypeName(String deviceTypeName) {
            this.deviceTypeName = deviceTypeName;
        }

        public void setRemoteId(int remoteId) {
            this.remoteId = remoteId;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public static class brands {

        }
    }
}
