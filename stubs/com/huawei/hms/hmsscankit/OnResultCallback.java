// Stand-in for HMS ScanKit's OnResultCallback (com.huawei.hms.hmsscankit): given the codes found in a frame.
package com.huawei.hms.hmsscankit;

import com.huawei.hms.ml.scan.HmsScan;

public interface OnResultCallback {
    void onResult(HmsScan[] result);
}
