// Stand-in for the Zeus analytics SDK's ad event: keeps what AdEventReporter sets, in order.
package com.zeus.analytics.impl.ifc.entity;

import java.util.LinkedHashMap;
import java.util.Map;

public class AdEvent {
    private final Map<String, Object> fields = new LinkedHashMap<>();

    public void setAdEvent(String value) { fields.put("adEvent", value); }
    public void setAdScene(String value) { fields.put("adScene", value); }
    public void setAdType(String value) { fields.put("adType", value); }
    public void setAdPlat(String value) { fields.put("adPlat", value); }
    public void setAdPosId(String value) { fields.put("adPosId", value); }
    public void setAdSourcePlat(String value) { fields.put("adSourcePlat", value); }
    public void setAdSourcePosId(String value) { fields.put("adSourcePosId", value); }
    public void setAdExtraPosId(String value) { fields.put("adExtraPosId", value); }
    public void setAdSdkVersion(String value) { fields.put("adSdkVersion", value); }
    public void setMsg(String value) { fields.put("msg", value); }
    public void setCurrency(String value) { fields.put("currency", value); }
    public void setRevenue(double value) { fields.put("revenue", value); }
    public void setEcpm(double value) { fields.put("ecpm", value); }

    @Override
    public String toString() {
        return "AdEvent" + fields;
    }
}
