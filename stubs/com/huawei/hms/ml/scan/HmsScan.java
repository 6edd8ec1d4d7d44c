// Stand-in for HMS ScanKit's HmsScan (com.huawei.hms.ml.scan): one decoded code, with its text.
package com.huawei.hms.ml.scan;

public class HmsScan {
    public String originalValue;

    public HmsScan(String originalValue) {
        this.originalValue = originalValue;
    }

    public String getOriginalValue() {
        return originalValue;
    }
}
