package com.lanrotra.gearsqhse.models.api.inspection_report;

/**
 * Object held under the expireTime key. No part of it is read by the app, so no keys are mapped.
 */
public class ExpireTime {

}
