/*
 * Runs one of three unrelated tasks chosen by kind, with first and second holding that task's
 * inputs. Their runtime types must match kind, or call() throws a ClassCastException when it casts
 * them. Kind 0 queries the CSP SDK for a bank's instant input information and throws
 * CspRegisterBankException on failure. Kind 1 parses a protobuf message from a CacheStore file.
 * Any other kind queues a message Intent, starts the app's messaging service and returns an
 * integer result code. Every branch returns through Object, so the caller must know which type its
 * chosen kind produces.
 */
package app.auth;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.util.Log;

import com.quamenix.selnolin.exceptions.CspRegisterBankException;
import com.google.firebase.messaging.d0;
import com.google.firebase.messaging.u_2;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Parser;

import app.inappmessaging.CacheStore;

import errors.ErrorCodes;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.concurrent.Callable;

import jp.cafis.sppay.sdk.api.CSPApi;
import jp.cafis.sppay.sdk.api.account.instant.CSPAccountInstantInputInformationQuery;
import jp.cafis.sppay.sdk.dto.CSPResultDtoBase;
import jp.cafis.sppay.sdk.dto.account.instant.CSPAccountInstantInputInformationQueryDto;
import jp.cafis.sppay.sdk.dto.account.instant.CSPAccountInstantInputInformationQueryResultDto;
import jp.cafis.sppay.sdk.factory.CSPApiFactory;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

import app.catalogue.CatalogueUtils;

public final class MultiTaskCallable implements Callable {
    /**
     * 0 and 1 select the specific branches; every other value, negatives included, falls to the
     * service-start branch.
     */
    public final int kind;
    /**
     * first holds a bank code String for kind 0, a CacheStore for kind 1 and a Context otherwise;
     * second holds, in the same order, the PaymentRepository, the Parser and the message Intent.
     */
    public final Object first;
    public final Object second;

    @Override // java.util.concurrent.Callable
    public final Object call() throws CspRegisterBankException, IOException {
        String buildErrorMessage;
        switch (this.kind) {
            case 0:
                String str = (String) this.first;
                PaymentRepository this$0 = (PaymentRepository) this.second;
                Intrinsics.checkNotNullParameter(str, "$bankCode");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Only the bank code is sent, and the returned DTO has the type the bank-account
                // register call takes as its input information.
                CSPApi api = (CSPAccountInstantInputInformationQuery) CSPApiFactory.getApi(CSPAccountInstantInputInformationQuery.class);
                CSPAccountInstantInputInformationQueryDto cSPAccountInstantInputInformationQueryDto = (CSPAccountInstantInputInformationQueryDto) api.getDto();
                cSPAccountInstantInputInformationQueryDto.setBankCode(str);
                // Failure handling matches the register calls: it logs the status, message and
                // development message, then throws with an ErrorCodes from the development message
                // and the combined text from PaymentRepository.buildErrorMessage.
                if (!api.execute()) {
                    StringBuilder message = new StringBuilder("CSPAccountInstantInputInformationQuery:: error statusCode : ");
                    message.append(((CSPAccountInstantInputInformationQueryResultDto) api.getResultDto()).getStatusCode());
                    message.append(", message : ");
                    message.append(((CSPAccountInstantInputInformationQueryResultDto) api.getResultDto()).getErrorMessage());
                    message.append(", type = ");
                    message.append(((CSPAccountInstantInputInformationQueryResultDto) api.getResultDto()).getDevelopmentMessage());
                    Timber.e(message.toString());
                    String errorMessage = ((CSPAccountInstantInputInformationQueryResultDto) api.getResultDto()).getErrorMessage();
                    ErrorCodes errorCodes = new ErrorCodes(((CSPAccountInstantInputInformationQueryResultDto) api.getResultDto()).getDevelopmentMessage());
                    CSPResultDtoBase cSPResultDtoBase = api.getResultDto();
                    Intrinsics.checkNotNullExpressionValue(cSPResultDtoBase, "api.resultDto");
                    buildErrorMessage = PaymentRepository.buildErrorMessage("CSPAccountInstantInputInformationQuery", cSPResultDtoBase);
                    throw new CspRegisterBankException(errorMessage, errorCodes, buildErrorMessage);
                }
                Object resultDto = api.getResultDto();
                return (CSPAccountInstantInputInformationQueryResultDto) resultDto;
            case 1:
                CacheStore cacheStore = (CacheStore) this.first;
                Parser parser = (Parser) this.second;
                // Reading while holding the store's monitor stops this read from interleaving with
                // any other code that synchronizes on the same CacheStore instance.
                synchronized (cacheStore) {
                    AbstractMessageLite extensionRegistryLite = null;
                    try {
                        FileInputStream openFileInput = cacheStore.context.openFileInput(cacheStore.fileName);
                        try {
                            // The stream is closed by hand on both paths, and a close error during
                            // a failed parse is attached to the parse error as suppressed instead
                            // of replacing it.
                            AbstractMessageLite parseFrom = (AbstractMessageLite) parser.parseFrom(openFileInput);
                            if (openFileInput != null) {
                                openFileInput.close();
                            }
                            extensionRegistryLite = parseFrom;
                        } catch (Throwable th) {
                            if (openFileInput != null) {
                                try {
                                    openFileInput.close();
                                } catch (Throwable th2) {
                                    th.addSuppressed(th2);
                                }
                            }
                            throw th;
                        }
                    } catch (InvalidProtocolBufferException | FileNotFoundException e) {
                        CatalogueUtils.logWarning("Recoverable exception while reading cache: " + e.getMessage());
                    }
                    return extensionRegistryLite;
                }
            default:
                Context context = (Context) this.first;
                Intent messageIntent = (Intent) this.second;
                Object ignored = com.google.firebase.messaging.h.c;
                u_2 starter = u_2.a();
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging", "Starting service");
                }
                // The incoming message Intent is queued on starter.d before the service starts,
                // and the separate serviceIntent carries only the messaging action and this app's
                // package.
                starter.d.offer(messageIntent);
                Intent serviceIntent = new Intent("com.google.firebase.MESSAGING_EVENT");
                serviceIntent.setPackage(context.getPackageName());
                String className = null;
                // Resolves the messaging service once and keeps its class name
                synchronized (starter) {
                    String cached = starter.a;
                    // A class name cached by an earlier call is reused, but a failed resolution
                    // caches nothing, so the next call tries to resolve again.
                    if (cached != null) {
                        className = cached;
                    } else {
                        ResolveInfo info = context.getPackageManager().resolveService(serviceIntent, 0);
                        if (info == null || info.serviceInfo == null) {
                            Log.e("FirebaseMessaging", "Failed to resolve target intent service, skipping classname enforcement");
                        } else {
                            ServiceInfo serviceInfo = info.serviceInfo;
                            // A service resolved in another package, or one without a name, is not
                            // used: className stays null and the intent is restricted by package
                            // only.
                            if (!context.getPackageName().equals(serviceInfo.packageName) || serviceInfo.name == null) {
                                Log.e("FirebaseMessaging", "Error resolving target intent service, skipping classname enforcement. Resolved service was: " + serviceInfo.packageName + "/" + serviceInfo.name);
                            } else {
                                // A name starting with "." is relative to the package, so package
                                // com.example.app with name ".MsgService" is stored as
                                // com.example.app.MsgService; other names are stored as given.
                                if (serviceInfo.name.startsWith(".")) {
                                    starter.a = context.getPackageName() + serviceInfo.name;
                                } else {
                                    starter.a = serviceInfo.name;
                                }
                                className = starter.a;
                            }
                        }
                    }
                }
                if (className != null) {
                    if (Log.isLoggable("FirebaseMessaging", 3)) {
                        Log.d("FirebaseMessaging", "Restricting intent to a specific service: ".concat(className));
                    }
                    serviceIntent.setClassName(context.getPackageName(), className);
                }
                int resultCode;
                try {
                    ComponentName component;
                    // When starter.c(context) is true the service is started through d0.b;
                    // otherwise startService is called directly and a delay warning is logged even
                    // if it succeeds.
                    if (starter.c(context)) {
                        component = d0.b(context, serviceIntent);
                    } else {
                        component = context.startService(serviceIntent);
                        Log.d("FirebaseMessaging", "Missing wake lock permission, service start may be delayed");
                    }
                    // Result codes are -1 when a component was started, 404 when none matched, 401
                    // on SecurityException, and 402 on IllegalStateException.
                    if (component == null) {
                        Log.e("FirebaseMessaging", "Error while delivering the message: ServiceIntent not found.");
                        resultCode = 404;
                    } else {
                        resultCode = -1;
                    }
                } catch (SecurityException e) {
                    Log.e("FirebaseMessaging", "Error while delivering the message to the serviceIntent", e);
                    resultCode = 401;
                } catch (IllegalStateException e) {
                    Log.e("FirebaseMessaging", "Failed to start service while in background: " + e);
                    resultCode = 402;
                }
                return resultCode;
        }
    }

    /**
     * The arguments come in the order first, kind, second, which differs from the order of the
     * fields.
     */
    public MultiTaskCallable(Object obj, int kind, Object obj2) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
    }
}
