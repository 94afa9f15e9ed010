/*
 * Marker service interface for router lookup, adding nothing to IProvider.
 */
package com.lorsato.shark.router.provider

import com.alibaba.android.arouter.facade.template.IProvider

interface IShareService : IProvider
