package com.lanrotra.gearsqhse.models.offline.reports.you_see_you_say_report;

import com.lanrotra.gearsqhse.models.offline.reports.concern_report.OfflineConcernReport;

/**
 * "You see, you say" report data nested inside OfflineReport. It holds the same fields as the
 * concern report.
 */
public class OfflineYSYSReport extends OfflineConcernReport {
}
