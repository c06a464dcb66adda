package com.lanrotra.gearsqhse.models.api.journey_plan.journey_plans_list;

/**
 * Vehicle type of a journey plan row, held under vehicle_type like in the plan details, so it
 * reuses that model.
 */
public class VehicleType extends com.lanrotra.gearsqhse.models.api.approvals.journey_plan.journey_plan_details.VehicleType {

}
