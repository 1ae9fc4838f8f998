/*
 * The single stateless Click value sent by the success screen's confirm button.
 */
package hk.norrezo.feature.account.v2.iamsmart.success

import hk.norrezo.core.model.click.Click

data object IAMSmartSuccessScreenClick : Click
