/*
 * Uploads a referrer details body and reports only completion or error.
 */
package com.renteto.vibely.vibelycall.data.logging

import com.renteto.vibely.vibelycall.models.retrofit.referrer.ReferrerDetailsBody

interface ReportUploadApi {

    fun uploadReportBody(body: ReferrerDetailsBody): io.reactivex.Completable
}
