/*
 * Adds no state or logic beyond BaseViewModel's, parameterized with RouteTarget.
 */
package com.example.main

import com.lornemex.base.BaseViewModel

class MainViewModel : BaseViewModel<RouteTarget>() {
}
