/*
 * Gives SwipeRefreshLayout's refresh listener its own name and adds no members.
 */
package com.xm.webapp.activities

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

interface SwipeRefreshFunctionality : SwipeRefreshLayout.OnRefreshListener
