// Stand-in for the IR-code SDK (vendor library, not served by any registry), written from the app's callers.
package com.seldeno.app.data;

import java.util.List;

/** The brands of one device type, most popular first. */
public class BrandList {
    public List<Brand> brandList;

    public static class Brand {
        public int brandId;
        public String cname;
        public String ename;
        public String pinyin;
    }
}
