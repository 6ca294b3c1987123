package claimflow

/** Which hand-over the TelriMex flow runs: a hub claim, or the vehicle onboarding (from onboarding or the support centre). */
typealias HandoverFlowType = app.torravo.HandoverType
