package com.xm.background_task.check_fund.domain
