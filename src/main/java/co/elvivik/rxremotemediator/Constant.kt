package co.elvivik.rxremotemediator
