/*
 * Dialog view model that owns a nested phone field view model and keeps it bound to the same
 * system interactor as itself.
 */
package cc.dranovik.common.dialog.phoneinput

import cc.dranovik.common.architecture.BaseDialogViewModel
import cc.dranovik.common.architecture.Injection
import cc.dranovik.common.architecture.SystemInteractor
import cc.dranovik.common.managers.Resource
import cc.dranovik.common.views.phonefield.PhoneFieldViewModel

open class PhoneInputDialogViewModel(
    resources: Resource = Injection.provideResource()
) : BaseDialogViewModel() {
    /**
     * Built from the injected resources by default; each attach or detach below calls the base
     * class first, then forwards the same interactor here.
     */
    val phoneFieldViewModel: PhoneFieldViewModel =
        PhoneFieldViewModel(resources)

    override fun attachSystemInteractor(systemInteractor: SystemInteractor<*>) {
        super.attachSystemInteractor(systemInteractor)
        phoneFieldViewModel.attachSystemInteractor(systemInteractor)
    }

    override fun detachSystemInteractor(systemInteractor: SystemInteractor<*>) {
        super.detachSystemInteractor(systemInteractor)
        phoneFieldViewModel.detachSystemInteractor(systemInteractor)
    }
}
