// Stand-in for the StreamAMG SDK core environments (com.streamamg:streamapi_core).
package com.streamamg.streamapi_core.constants

enum class StreamAPIEnvironment { PRODUCTION, STAGING }
