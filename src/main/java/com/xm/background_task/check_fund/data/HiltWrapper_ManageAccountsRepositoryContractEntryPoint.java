/*
 * Installs ManageAccountsRepositoryContractEntryPoint as a Hilt entry point in SingletonComponent,
 * so code outside injection can reach its bindings from the application component.
 */
package com.xm.background_task.check_fund.data;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@EntryPoint
@InstallIn({SingletonComponent.class})
@OriginatingElement(
   topLevelClass = ManageAccountsRepositoryContractEntryPoint.class
)
public interface HiltWrapper_ManageAccountsRepositoryContractEntryPoint extends ManageAccountsRepositoryContractEntryPoint {
}
