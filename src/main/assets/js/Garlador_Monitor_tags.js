/* Reports taps on the page's links, buttons, images and background as popup triggers. Elements
   marked data-garlador-dismiss close the popup. */
(function () {
    function describe(element) {
        return (element.getAttribute('title') || element.getAttribute('alt') || element.textContent || '').trim();
    }

    function onClick(event) {
        var element = event.target;
        while (element && element !== document.body && element.nodeType === 1) {
            if (element.hasAttribute('data-garlador-dismiss')) {
                Garlador.dismiss();
                return;
            }
            var tag = element.tagName.toLowerCase();
            if (tag === 'a') {
                Garlador.trigger('tags_a', element.getAttribute('href'), describe(element));
                return;
            }
            if (tag === 'button') {
                Garlador.trigger('tags_button', element.getAttribute('value') || describe(element), describe(element));
                return;
            }
            if (tag === 'img') {
                Garlador.trigger('tags_image', element.getAttribute('src'), describe(element));
                return;
            }
            element = element.parentNode;
        }
        Garlador.trigger('tags_background', document.location.href, '');
    }

    document.addEventListener('click', onClick, true);
})();
