// Stand-in for the IR-code SDK (vendor library, not served by any registry), written from the app's callers.
package com.hzy.tvmao;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.seldeno.app.data.BrandList;
import com.seldeno.app.data.IrData;
import com.seldeno.app.data.RemoteList;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The IR-code data set shipped on the classpath as kookong/data.json: brands per device type in
 * popularity order, their remotes, and key sets (fid, name, command byte) per kind of device. Key
 * pulses are built here: a pulse-distance frame of the remote's 16-bit code, the command and its
 * complement; a remote's "shift" is added to every command but power, so two remotes can share a
 * power code and differ in the rest. Air conditioners carry exts and get their power key from
 * KKACManagerV2.
 */
final class IrCodeLibrary {
    static final String RESOURCE = "kookong/data.json";
    static final int POWER_FID = 1;
    private static IrCodeLibrary instance;

    private final Map<Integer, List<BrandDef>> brandsByType = new HashMap<>();
    private final Map<Integer, List<Integer>> keyOrderByType = new HashMap<>();
    private final Map<Integer, Remote> remotes = new HashMap<>();

    /** One remote as loaded: where it belongs and its IR data. */
    static final class Remote {
        final int type;
        final int brandId;
        final IrData data;

        Remote(int type, int brandId, IrData data) {
            this.type = type;
            this.brandId = brandId;
            this.data = data;
        }

        IrData.IrKey key(int fid) {
            for (IrData.IrKey key : data.keys) {
                if (key.fid == fid) {
                    return key;
                }
            }
            return null;
        }
    }

    private static final class DataFile {
        Map<String, List<KeyDef>> keysets;
        Map<String, TypeDef> types;
    }

    private static final class TypeDef {
        String keyset;
        List<BrandDef> brands;
    }

    private static final class KeyDef {
        int fid;
        String name;
        int cmd;
    }

    private static final class BrandDef {
        int id;
        String cname;
        String ename;
        String pinyin;
        List<RemoteDef> remotes;
    }

    private static final class RemoteDef {
        int rid;
        int fre;
        String code;
        int shift;
        String lead;
        HashMap<String, String> exts;
    }

    static synchronized IrCodeLibrary get() throws IOException {
        if (instance == null) {
            InputStream in = IrCodeLibrary.class.getClassLoader().getResourceAsStream(RESOURCE);
            if (in == null) {
                throw new IOException("missing " + RESOURCE);
            }
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                instance = new IrCodeLibrary(new Gson().fromJson(reader, DataFile.class));
            } catch (JsonParseException | IllegalArgumentException | NullPointerException e) {
                throw new IOException("bad " + RESOURCE + ": " + e.getMessage(), e);
            }
        }
        return instance;
    }

    private IrCodeLibrary(DataFile file) {
        for (Map.Entry<String, TypeDef> entry : file.types.entrySet()) {
            int type = Integer.parseInt(entry.getKey());
            TypeDef def = entry.getValue();
            List<KeyDef> keyset = file.keysets.get(def.keyset);
            if (keyset == null) {
                throw new IllegalArgumentException("unknown keyset " + def.keyset);
            }
            List<Integer> order = new ArrayList<>();
            for (KeyDef key : keyset) {
                order.add(key.fid);
            }
            keyOrderByType.put(type, order);
            brandsByType.put(type, def.brands);
            for (BrandDef brand : def.brands) {
                for (RemoteDef remote : brand.remotes) {
                    remotes.put(remote.rid, new Remote(type, brand.id, build(remote, keyset)));
                }
            }
        }
    }

    private static IrData build(RemoteDef def, List<KeyDef> keyset) {
        IrData data = new IrData();
        data.rid = def.rid;
        data.fre = def.fre > 0 ? def.fre : 38000;
        data.exts = def.exts;
        data.keys = new ArrayList<>();
        KKACManagerV2 ac = null;
        if (def.exts != null) {
            ac = new KKACManagerV2();
            ac.initIRData(def.rid, def.exts, null);
            ac.changePowerState();
        }
        int[] lead = IrFrames.timings(def.lead, IrFrames.DEFAULT_LEAD);
        int code = ac == null ? Integer.parseInt(def.code, 16) : 0;
        for (KeyDef keyDef : keyset) {
            IrData.IrKey key = new IrData.IrKey();
            key.fid = keyDef.fid;
            key.fname = keyDef.name;
            int[] pattern;
            if (ac != null) {
                pattern = ac.getACIRPatternIntArray();
            } else {
                int cmd = (keyDef.cmd + (keyDef.fid == POWER_FID ? 0 : def.shift)) & 0xFF;
                pattern = IrFrames.encode(lead, IrFrames.DEFAULT_BIT,
                        new int[]{(code >> 8) & 0xFF, code & 0xFF, cmd, ~cmd & 0xFF});
            }
            key.pulse = com.hzy.tvmao.utils.StringUtil.joinIntArray(pattern);
            data.keys.add(key);
        }
        return data;
    }

    /** Fresh brand objects for a device type, or null for an unknown type. */
    BrandList brandList(int type) {
        List<BrandDef> defs = brandsByType.get(type);
        if (defs == null) {
            return null;
        }
        BrandList list = new BrandList();
        list.brandList = new ArrayList<>();
        for (BrandDef def : defs) {
            BrandList.Brand brand = new BrandList.Brand();
            brand.brandId = def.id;
            brand.cname = def.cname;
            brand.ename = def.ename;
            brand.pinyin = def.pinyin;
            list.brandList.add(brand);
        }
        return list;
    }

    /** The remote ids of a brand (empty when it has none), or null for an unknown type or brand. */
    RemoteList remoteIds(int type, int brandId) {
        List<BrandDef> defs = brandsByType.get(type);
        if (defs == null) {
            return null;
        }
        for (BrandDef def : defs) {
            if (def.id == brandId) {
                RemoteList list = new RemoteList();
                list.rids = new ArrayList<>();
                for (RemoteDef remote : def.remotes) {
                    list.rids.add(remote.rid);
                }
                return list;
            }
        }
        return null;
    }

    Remote remote(int rid) {
        return remotes.get(rid);
    }

    /** Key fids of a device type in the order matching tries them (power first). */
    List<Integer> keyOrder(int type) {
        return keyOrderByType.get(type);
    }

    /** A copy of a remote's IR data, so callers may change it freely; null for an unknown id. */
    IrData copyOf(int rid) {
        Remote remote = remotes.get(rid);
        if (remote == null) {
            return null;
        }
        IrData copy = new IrData();
        copy.rid = remote.data.rid;
        copy.fre = remote.data.fre;
        copy.exts = remote.data.exts == null ? null : new HashMap<>(remote.data.exts);
        copy.keys = new ArrayList<>();
        for (IrData.IrKey key : remote.data.keys) {
            IrData.IrKey k = new IrData.IrKey();
            k.fid = key.fid;
            k.fname = key.fname;
            k.pulse = key.pulse;
            copy.keys.add(k);
        }
        return copy;
    }

    /** Parses "3,1,2" into ids, keeping the order and dropping repeats; null when an item is not a number. */
    static List<Integer> parseIds(String csv) {
        Map<Integer, Boolean> ids = new LinkedHashMap<>();
        if (csv != null) {
            for (String part : csv.split(",")) {
                String s = part.trim();
                if (s.isEmpty()) {
                    continue;
                }
                try {
                    ids.put(Integer.parseInt(s), Boolean.TRUE);
                } catch (NumberFormatException e) {
                    return null;
                }
            }
        }
        return new ArrayList<>(ids.keySet());
    }
}
