package com.lanrotra.gearsqhse.models.api.user_info;

/**
 * The logged-in user's company. Same company record as the non-conformance details one, so it
 * reuses that model.
 */
public class Company extends com.lanrotra.gearsqhse.models.api.approvals.non_conformance.non_conformance_details.Company {
}
