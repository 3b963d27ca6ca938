/*
 * Empty view model for the About screen; its behaviour comes from BaseViewModel.
 */
package cc.dranovik.app.ui.fragments;

import cc.dranovik.common.viewmodels.BaseViewModel;

public class AboutFragmentViewModel extends BaseViewModel {

}
