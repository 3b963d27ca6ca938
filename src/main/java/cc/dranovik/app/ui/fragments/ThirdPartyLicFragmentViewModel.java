/*
 * View model with no members of its own; everything it does comes from BaseViewModel.
 */
package cc.dranovik.app.ui.fragments;

import cc.dranovik.common.viewmodels.BaseViewModel;

public class ThirdPartyLicFragmentViewModel extends BaseViewModel {
}
